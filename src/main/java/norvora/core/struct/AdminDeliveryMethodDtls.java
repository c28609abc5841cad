package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Details of a payment delivery method.
 */
public final class AdminDeliveryMethodDtls extends Struct<AdminDeliveryMethodDtls> {

  /**
   * The delivery method ID.
   */
  public long deliveryMethodID;

  /**
   * The name.
   */
  public String name;

  /**
   * The record status.
   */
  public String recordStatus;

  /**
   * The version no.
   */
  public int versionNo;

  /**
   * Java serialization checks this value; changing it breaks reading streams written earlier.
   */
  private static final long serialVersionUID = 2097218314L;

  /**
   * No field is left unset: numbers at zero, strings empty.
   */
  public AdminDeliveryMethodDtls() {

    deliveryMethodID = 0L;
    name = "";
    recordStatus = "";
    versionNo = 0;
  }

}
