/*
 * Single-field struct carrying a record status string, a field that each detail struct here also
 * holds.
 */
package norvora.federalallowablecomponent.entity.struct;

public final class FedAllowCompRecordStatIdx
  extends norvora.util.type.struct.Struct<FedAllowCompRecordStatIdx> {

  public String recordStatus;

  /**
   * constructor method
   * 
   */
  public FedAllowCompRecordStatIdx() {

    // Starts as an empty string rather than null.
    this.recordStatus = "";

  }

  private static final long serialVersionUID = -1726826593L;
}
