package norvora.cpm.sl.entity.struct;

/**
 * Storage class for details of the service roster configuration.
 * 
 */
public final class SORosterConfigurationDtls extends
  norvora.util.type.struct.Struct<SORosterConfigurationDtls> {

  /**
   * The unique identifier of the service roster.
   * 
   */
  public long soRosterConfigurationID = 0L;

  /**
   * The unique identifier of the service offering.
   * 
   */
  public long serviceOfferingID = 0L;

  /**
   * The roster configuration grace period.
   * 
   */
  public short rosterGracePeriod = 0;

  /**
   * The Is Manual Approval Required Indicator.
   * 
   */
  public boolean manualApprovalRequiredInd = false;

  /**
   * The version number which is used to control concurrent access.
   * 
   */
  public int versionNo = 0;

  /**
   * The grace period is a short, so it holds at most 32767; manual approval defaults to false, and
   * versionNo guards concurrent updates.
   */
  private static final long serialVersionUID = 557066625L;

}
