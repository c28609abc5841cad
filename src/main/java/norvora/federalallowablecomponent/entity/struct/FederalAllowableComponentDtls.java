/*
 * Holds one federal allowable component row in public fields; FederalAllowableComponent insert and
 * modify take it, its reads return it, and searchByStatus returns lists of it.
 */
package norvora.federalallowablecomponent.entity.struct;

import norvora.util.type.Date;

public final class FederalAllowableComponentDtls
  extends norvora.util.type.struct.Struct<FederalAllowableComponentDtls> {

  public long federalAllowableComponentID;

  public long nameTextID;

  /**
   * Countable Type
   * 
   */
  public String countableType;

  /**
   * Description text
   * 
   */
  public long descriptionTextID;

  /**
   * CA/Client paid Status
   * 
   */
  public String cAClientPaidStatus;

  /**
   * Start Date
   * 
   */
  public Date startDate;

  /**
   * End Date
   * 
   */
  public Date endDate;

  /**
   * Defaults to false, so a not-found read reports projection as not allowed.
   */
  public boolean projectionAllowed;

  /**
   * Record Status
   * 
   */
  public String recordStatus;

  public int versionNo;

  /**
   * constructor method
   * 
   */
  public FederalAllowableComponentDtls() {

    this.federalAllowableComponentID = 0L;
    this.nameTextID = 0L;
    this.countableType = "";
    this.descriptionTextID = 0L;
    this.cAClientPaidStatus = "";
    // Both dates start as Date.kZeroDate rather than null, so a not-found read returns that
    // constant in place of real dates.
    this.startDate = Date.kZeroDate;
    this.endDate = Date.kZeroDate;
    this.projectionAllowed = false;
    this.recordStatus = "";
    this.versionNo = 0;

  }

  private static final long serialVersionUID = -1421648727L;
}
