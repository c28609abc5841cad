package norvora.cpm.facade.struct;

/**
 * Units exceeded details
 */
public final class UnitsExceededDetails extends
  norvora.util.type.struct.Struct <UnitsExceededDetails>{

  /**
   * Units exceeded indicator
   */
  public boolean unitsExceededInd = false;

  /**
   * The serial version UID for this class.
   */
  private static final long serialVersionUID = -1970960280L;
}
