/*
 * Field-less serializable type for responses whose body carries no data.
 */
package app.model.user;

import java.io.Serializable;

public final class EmptyResponse implements Serializable {
}
