package norvora.cpm.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * The facade class of {@link norvora.cpm.facade.intf.MaintainTaxonomyVersion}; its implementation is
 * {@link norvora.cpm.facade.impl.MaintainTaxonomyVersion}.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public abstract class MaintainTaxonomyVersion implements
  norvora.cpm.facade.intf.MaintainTaxonomyVersion {

}
