/*
 * Holds a free-text modification reason for a service authorization line item; it starts as an
 * empty string rather than null.
 */
package norvora.cpm.facade.struct;

public final class SALIModificationReason extends
  norvora.util.type.struct.Struct<SALIModificationReason> {

  public SALIModificationReason() {
    super();
    this.modificationReason = "";
  }

  /**
   * Modification Reason of
   * Service Authorization Line Item
   */
  public String modificationReason;

  private static final long serialVersionUID = -1726826593L;
}
