/*
 * Holds a final ValueList of AccreditationPeriodDtls entity records directly, with no facade
 * wrapper type. The list is given the element class at construction.
 */
package norvora.cpm.facade.struct;

import norvora.cpm.sl.entity.struct.AccreditationPeriodDtls;
import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

public final class AccreditationPeriodList extends Struct<AccreditationPeriodList> {
  public final ValueList<AccreditationPeriodDtls> accreditationPeriod =
    new ValueList<AccreditationPeriodDtls>(AccreditationPeriodDtls.class);
  private static final long serialVersionUID = 1020525119L;
};
