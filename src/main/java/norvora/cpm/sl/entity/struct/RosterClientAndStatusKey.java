/*
 * Groups a rosterID, a clientID and a status into one struct; IDs default to 0L, status to empty.
 */
package norvora.cpm.sl.entity.struct;

/**
 * Additional fields for class Provider Rosters.
 */
public final class RosterClientAndStatusKey extends
  norvora.util.type.struct.Struct<RosterClientAndStatusKey> {

  public long rosterID = 0L;

  public long clientID = 0L;

  public String status = "";

  private static final long serialVersionUID = 222111824L;
}
