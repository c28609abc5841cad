package norvora.core.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: representative registration.
 */
public final class RepresentativeRegistrationDetails extends Struct<RepresentativeRegistrationDetails> {

  /**
   * Java serialization checks this value; changing it breaks reading streams written earlier.
   */
  private static final long serialVersionUID = 1245761262L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public RepresentativeRegistrationDetails() {
  }

}
