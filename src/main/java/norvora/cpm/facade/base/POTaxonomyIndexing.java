package norvora.cpm.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * The facade class of {@link norvora.cpm.facade.intf.POTaxonomyIndexing}; its implementation is
 * {@link norvora.cpm.facade.impl.POTaxonomyIndexing}.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public abstract class POTaxonomyIndexing implements
  norvora.cpm.facade.intf.POTaxonomyIndexing {

}
