package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: pmt reconcil status code struct.
 */
public final class PmtReconcilStatusCodeStruct extends Struct<PmtReconcilStatusCodeStruct> {

  /**
   * The reconcil status code.
   */
  public String reconcilStatusCode;

  /**
   * Fixed serialization version; changing it breaks reading earlier serialized instances.
   */
  private static final long serialVersionUID = 644105987L;

  /**
   * No field is left unset: strings empty.
   */
  public PmtReconcilStatusCodeStruct() {

    reconcilStatusCode = "";
  }

}
