package norvora.core.sl.infrastructure.product.creole.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: CREOLE product.
 */
public final class CREOLEProductKey extends Struct<CREOLEProductKey> {

  /**
   * The product ID.
   */
  public long productID;

  /**
   * A fixed serial version. Keep it while the serialized form of the key is unchanged.
   */
  private static final long serialVersionUID = -1037250642L;

  /**
   * No field is left unset: numbers at zero.
   */
  public CREOLEProductKey() {

    productID = 0L;
  }

}
