package norvora.cpm.eua.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Contains the details to change an External User's password
 * 
 */
public final class ExternalUserPasswordDetails
  extends Struct<ExternalUserPasswordDetails> {

  /**
   * All three passwords default to empty strings.
   */
  public String currentPassword = "";
  public String newPassword     = "";
  public String confirmPassword = "";
  /**
   * Version number of the record being changed, 0 when unset, as used for optimistic locking on
   * update.
   */
  public int    versionNo       = 0;
  /**
   * Fixed serialization version for this struct.
   */
  private final static long serialVersionUID = -1891831284L;
}
