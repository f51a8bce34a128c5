/*
 * Gson-mapped list under the key members, where each member carries only a mac string; the
 * constructor starts the list empty.
 */
package app.model.tracking;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MemberList implements Serializable {

    /**
     * Inner, not static: it is created through an enclosing MemberList instance.
     */
    public class Member implements Serializable {

        @SerializedName("mac")
        public String mac;

        public Member(String mac) {
            this.mac = mac;
        }
    }

    @SerializedName("members")
    public List<Member> members;

    public MemberList() {
        this.members = new ArrayList<>();
    }
}
