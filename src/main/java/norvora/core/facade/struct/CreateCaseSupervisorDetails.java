package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: create case supervisor.
 */
public final class CreateCaseSupervisorDetails extends Struct<CreateCaseSupervisorDetails> {

  /**
   * The new admin case role details.
   */
  public final AdminCaseRoleDetails newAdminCaseRoleDtls;

  /**
   * Changing this ID breaks reading of earlier serialized forms.
   */
  private static final long serialVersionUID = 1005583855L;

  /**
   * No field is left unset: nested structs new.
   */
  public CreateCaseSupervisorDetails() {

    // Final, so callers set this struct's fields in place.
    newAdminCaseRoleDtls = new AdminCaseRoleDetails();
  }

}
