package norvora.core.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of concern role wait list details records.
 */
public final class ConcernRoleWaitListDetailsList extends Struct<ConcernRoleWaitListDetailsList> {

  /**
   * Changing this ID breaks reading of earlier serialized forms.
   */
  private static final long serialVersionUID = 1567679309L;

  /**
   * The wait list entries of the person.
   */
  public final ValueList<ConcernRoleWaitListDetails> dtls;

  /**
   * No field is left unset.
   */
  public ConcernRoleWaitListDetailsList() {
    // Starts empty, never null; the list is final, so entries are added in place.
    dtls = new ValueList<ConcernRoleWaitListDetails>(ConcernRoleWaitListDetails.class);
  }

}
