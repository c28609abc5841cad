package norvora.core.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of concern role wait list struct records.
 */
public final class ConcernRoleWaitListStructList extends Struct<ConcernRoleWaitListStructList> {

  /**
   * Changing this ID breaks reading of earlier serialized forms.
   */
  private static final long serialVersionUID = 2013641949L;

  /**
   * The open wait list entries of the person.
   */
  public final ValueList<ConcernRoleWaitListDetails> dtls;

  /**
   * No field is left unset.
   */
  public ConcernRoleWaitListStructList() {
    // Same element type as ConcernRoleWaitListDetailsList, yet the two structs are separate types.
    dtls = new ValueList<ConcernRoleWaitListDetails>(ConcernRoleWaitListDetails.class);
  }

}
