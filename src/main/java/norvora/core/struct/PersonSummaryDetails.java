package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: person summary.
 */
public final class PersonSummaryDetails extends Struct<PersonSummaryDetails> {

  /**
   * The primary alternate ID.
   */
  public String primaryAlternateID;

  /**
   * Fixed serialization version; changing it breaks reading earlier serialized instances.
   */
  private static final long serialVersionUID = 692896656L;

  /**
   * No field is left unset: strings empty.
   */
  public PersonSummaryDetails() {

    primaryAlternateID = "";
  }

}
