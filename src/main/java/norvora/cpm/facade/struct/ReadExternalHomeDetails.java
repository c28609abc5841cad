package norvora.cpm.facade.struct;

import norvora.core.facade.struct.WorkAllocationTaskAndActivityForUserDetails;
import norvora.util.type.struct.Struct;

/**
 * Holds the relevant user information details for the external user home.
 */
public final class ReadExternalHomeDetails extends Struct<ReadExternalHomeDetails> {
  
  /**
   * Both nested structures are created here, so code filling the home page can set fields on them
   * without checking for null first.
   */
  public ReadExternalHomeDetails()  {
    
    this.context = new ExternalUserContext();
    this.workAllocationTaskAndActivityForUserDetails = new WorkAllocationTaskAndActivityForUserDetails();
  }
  
  
  
  /**
   * The context details.
   */
  public ExternalUserContext context;
  
  /**
   * The task details.
   */
  public WorkAllocationTaskAndActivityForUserDetails workAllocationTaskAndActivityForUserDetails;
  
  /** The serial version UID. */
  private static final long serialVersionUID = 413659882L;
} //end class ReadExternalHomeDetails
