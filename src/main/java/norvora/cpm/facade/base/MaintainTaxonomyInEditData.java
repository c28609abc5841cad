package norvora.cpm.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * The facade class of {@link norvora.cpm.facade.intf.MaintainTaxonomyInEditData}; its implementation is
 * {@link norvora.cpm.facade.impl.MaintainTaxonomyInEditData}.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public abstract class MaintainTaxonomyInEditData implements
  norvora.cpm.facade.intf.MaintainTaxonomyInEditData {

}
