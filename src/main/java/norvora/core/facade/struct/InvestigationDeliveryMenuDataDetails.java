package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: investigation delivery menu data.
 */
public final class InvestigationDeliveryMenuDataDetails extends Struct<InvestigationDeliveryMenuDataDetails> {

  /**
   * No fields here; this ID still fixes the serialized form's version.
   */
  private static final long serialVersionUID = 145438818L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public InvestigationDeliveryMenuDataDetails() {
  }

}
