package norvora.cpm.facade.struct;

/**
 * Details related to updating compartment.
 */

public final class UpdateCompartmentDetails extends
  norvora.util.type.struct.Struct <UpdateCompartmentDetails>{

  /**
   * Compartment ID
   */

  public long compartmentID = 0L;

  /**
   * Compartment Name
   */
  public String name = "";

  /**
   * Version number of the Compartment
   */

  public int versionNo = 0;

  /**
   * Start date of the compartment
   */
  public norvora.util.type.Date startDate =
    norvora.util.type.Date.kZeroDate;

  /**
   * End date of the compartment
   */
  public norvora.util.type.Date endDate = norvora.util.type.Date.kZeroDate;

  /**
   * The serial version UID for this class.
   */
  private static final long serialVersionUID = -855875493L;
}
