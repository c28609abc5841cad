package norvora.cpm.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * The facade class of {@link norvora.cpm.facade.intf.MaintainTaxonomyTranslation}; its implementation is
 * {@link norvora.cpm.facade.impl.MaintainTaxonomyTranslation}.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public abstract class MaintainTaxonomyTranslation implements
  norvora.cpm.facade.intf.MaintainTaxonomyTranslation {

}
