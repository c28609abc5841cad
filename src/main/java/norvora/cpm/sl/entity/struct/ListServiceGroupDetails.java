/*
 * Holds one service group list row: its serviceGroupID, name and recordStatus, which start at zero
 * and empty strings.
 */
package norvora.cpm.sl.entity.struct;

public final class ListServiceGroupDetails extends
  norvora.util.type.struct.Struct<ListServiceGroupDetails> {

  public long serviceGroupID;

  public String name;

  public String recordStatus;

  public ListServiceGroupDetails() {

    super();

    this.serviceGroupID = 0L;
    this.name = "";
    this.recordStatus = "";

  }

  private static final long serialVersionUID = -194344766L;

}
