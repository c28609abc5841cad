package norvora.core.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: investigation creation.
 */
public final class InvestigationCreationDetails extends Struct<InvestigationCreationDetails> {

  /**
   * Java serialization checks this value; changing it breaks reading streams written earlier.
   */
  private static final long serialVersionUID = -1908498113L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public InvestigationCreationDetails() {
  }

}
