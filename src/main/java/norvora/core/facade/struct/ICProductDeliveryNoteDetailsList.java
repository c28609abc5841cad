package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * A list of IC product delivery note details records.
 */
public final class ICProductDeliveryNoteDetailsList extends Struct<ICProductDeliveryNoteDetailsList> {

  /**
   * No fields here; this ID still fixes the serialized form's version.
   */
  private static final long serialVersionUID = -852300476L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public ICProductDeliveryNoteDetailsList() {
  }

}
