package norvora.cpm.facade.struct;

import norvora.util.type.Blob;
import norvora.util.type.struct.Struct;

/**
 * This structure contains the data.
 */
public final class ReferralNotificationData extends Struct<ReferralNotificationData> {
  
  /**
   * The data starts as the empty blob rather than null, so a notification can be handled before
   * any content is attached.
   */
  public ReferralNotificationData()  {
    
    this.name = "";
    this.data = Blob.kEmptyBlob;
  }
  
  
  
  /**
   * string
   */
  public String name;
  
  /**
   * blob
   */
  public Blob data;
  
  /** The serial version UID. */
  private static final long serialVersionUID = 519724175L;
} //end class ReferralNotificationData
