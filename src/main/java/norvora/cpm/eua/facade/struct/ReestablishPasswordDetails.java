package norvora.cpm.eua.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Used to capture details for reestablish password
 * 
 */
public final class ReestablishPasswordDetails extends  Struct<ReestablishPasswordDetails>{
  /**
   * This ID repeats the one in ProviderOrganizationTabDetails; the two classes are separate types,
   * so the shared number does not tie them together.
   */
  private static final long serialVersionUID = -552084634L;
 
  /** The user name of the concern role **/
  public String username = "";
 
  /** The reference number of the concern role  **/
  public String referenceNumber = "";
 
 
}
