package norvora.cpm.facade.struct;

import norvora.cpm.sl.entity.struct.PRLIClientDtls;

/**
 * The client details struct
 * 
 */
public final class PRLIClientDetails extends norvora.util.type.struct.Struct<PRLIClientDetails> {

  /**
   * The address of the SR.
   */
  public String addressData = "";
  /**
   * The version number of the provider roster line item record.
   */
  public int prliVersionNo = 0;
  /**
   * The indicator to hold if SR is registered or not.
   */
  public boolean isRegisteredClientInd = false;

  /**
   * Provider Client Details.
   */
  public PRLIClientDtls dtls = new PRLIClientDtls();
  /**
   * Fixed serialization ID. The nested client details struct is always created, and the
   * registered-client indicator defaults to false.
   */
  private static final long serialVersionUID = 427509637L;
}
