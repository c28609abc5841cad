package norvora.cpm.facade.struct;

/**
 * contains all the information required to close a compartment
 * 
 */
public final class CloseCompartmentDetails extends norvora.util.type.struct.Struct<CloseCompartmentDetails>{

  /**
   * Closing date; the zero Date default means no date has been set.
   */
  public norvora.util.type.Date dateClosed = norvora.util.type.Date.kZeroDate;

  public long compartmentID = 0;

  /**
   * Version number for a version-checked update of the compartment being closed.
   */
  public int versionNo = 0;

  /**
   * Fixed serialization version; keep unchanged.
   */
  private static final long serialVersionUID=460263155L;

} // struct CloseCompartmentDetails
