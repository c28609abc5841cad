package norvora.core.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of provider location summary struct ref records.
 */
public final class ProviderLocationSummaryStructRefList extends Struct<ProviderLocationSummaryStructRefList> {

  /**
   * The list of details.
   */
  public final ValueList<ProviderLocationSummaryStructRef> dtls;

  private static final long serialVersionUID = -1387217605L;

  /**
   * No field is left unset: lists empty.
   */
  public ProviderLocationSummaryStructRefList() {

    // Each instance gets its own list; the field is final, so callers change its contents, never
    // the reference.
    dtls = new ValueList<ProviderLocationSummaryStructRef>(ProviderLocationSummaryStructRef.class);
  }

}
