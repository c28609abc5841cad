package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: list active liabilites for concern.
 */
public final class ListActiveLiabilitesForConcernKey extends Struct<ListActiveLiabilitesForConcernKey> {

  /**
   * Changing this ID breaks reading of earlier serialized forms.
   */
  private static final long serialVersionUID = 536957771L;

  /**
   * The concern role (the provider).
   */
  public long concernRoleID;

  /**
   * The nominee of the concern role, zero for none.
   */
  public long nomineeConcernRoleID;

  /**
   * No field is left unset.
   */
  public ListActiveLiabilitesForConcernKey() {
    // Both start at zero. Set concernRoleID, and set the nominee only when one exists.
    concernRoleID = 0L;
    nomineeConcernRoleID = 0L;
  }

}
