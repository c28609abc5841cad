package norvora.cpm.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * The facade class of {@link norvora.cpm.facade.intf.MaintainTaxonomyImportLog}; its implementation is
 * {@link norvora.cpm.facade.impl.MaintainTaxonomyImportLog}.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public abstract class MaintainTaxonomyImportLog implements
  norvora.cpm.facade.intf.MaintainTaxonomyImportLog {

}
