package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * A list of IC product delivery attachment details records.
 */
public final class ICProductDeliveryAttachmentDetailsList extends Struct<ICProductDeliveryAttachmentDetailsList> {

  /**
   * No fields here; this ID still fixes the serialized form's version.
   */
  private static final long serialVersionUID = 316113651L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public ICProductDeliveryAttachmentDetailsList() {
  }

}
