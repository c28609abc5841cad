package norvora.cpm.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Provides maintenance access to RelatedConcept entities. It allows access via
 * the entity and also allows access via JSON packages. Offers CRUD access to
 * those entities.
 */
@AccessLevel(AccessLevelType.INTERNAL)
public abstract class MaintainRelatedConcept implements
  norvora.cpm.facade.intf.MaintainRelatedConcept {

}
