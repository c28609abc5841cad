package norvora.core.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * Details: list active liability.
 */
public final class ListActiveLiabilityDetails extends Struct<ListActiveLiabilityDetails> {

  /**
   * Changing this ID breaks reading of earlier serialized forms.
   */
  private static final long serialVersionUID = 1934558360L;

  /**
   * The active liabilities.
   */
  public final ValueList<ActiveLiabilityDetails> dtls;

  /**
   * No field is left unset.
   */
  public ListActiveLiabilityDetails() {
    // Final and never null; the list is filled in place.
    dtls = new ValueList<ActiveLiabilityDetails>(ActiveLiabilityDetails.class);
  }

}
