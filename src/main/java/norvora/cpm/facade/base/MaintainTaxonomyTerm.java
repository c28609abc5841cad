package norvora.cpm.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * The facade class of {@link norvora.cpm.facade.intf.MaintainTaxonomyTerm}; its implementation is
 * {@link norvora.cpm.facade.impl.MaintainTaxonomyTerm}.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public abstract class MaintainTaxonomyTerm implements
  norvora.cpm.facade.intf.MaintainTaxonomyTerm {

}
