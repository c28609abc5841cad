package norvora.localization.translation.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Localization of searchable entities.
 * References to a 'localized text' or 'searchable entity' refer to this
 * type of searchable entity.
 *
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public abstract class MaintainSearchableTextTranslation implements
  norvora.localization.translation.facade.intf.MaintainSearchableTextTranslation {

}
