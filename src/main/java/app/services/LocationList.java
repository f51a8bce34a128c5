package app.services;

import app.model.tracking.MemberList;
import java.util.ArrayList;

public class LocationList extends ArrayList<MemberList.Member> {
    public final MemberList.Member entry;

    public LocationList(MemberList.Member key) {
        entry = key;
        add(entry);
    }
}
