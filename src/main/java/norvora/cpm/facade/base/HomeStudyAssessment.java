package norvora.cpm.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Facade class for assessment entity in home study
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public abstract class HomeStudyAssessment implements
  norvora.cpm.facade.intf.HomeStudyAssessment {

}
