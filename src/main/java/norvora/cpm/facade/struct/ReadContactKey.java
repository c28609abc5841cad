package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * This structure contains the read contact key.
 */
public final class ReadContactKey extends Struct<ReadContactKey> {
  
  /**
   * Both IDs start at zero, so a key that has not been filled in selects no contract contact and
   * no concern role.
   */
  public ReadContactKey()  {
    
    this.contractContactID = 0L;
    this.concernRoleID = 0L;
  }
  
  
  
  /**
   * The contract contact ID.
   */
  public long contractContactID;
  
  /**
   * The concern role ID for the contact.
   */
  public long concernRoleID;
  
  /** The serial version UID. */
  private static final long serialVersionUID = -1666718318L;
} //end class ReadContactKey
