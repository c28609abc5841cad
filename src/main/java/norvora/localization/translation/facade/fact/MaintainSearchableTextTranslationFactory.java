/*
 * Supplies the facade for maintaining translations of searchable texts. newInstance asks
 * ProcessFactory for an object registered under the facade interface and returns it. Only when
 * that lookup gives null does it build this class, which inherits the implementation, and pass the
 * new object through ProcessFactory.useInstance.
 */
package norvora.localization.translation.facade.fact;

import norvora.localization.translation.facade.impl.MaintainSearchableTextTranslation;
import norvora.util.internal.ProcessFactory;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Factory for the facade that maintains translations of searchable entities.
 *
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public final class MaintainSearchableTextTranslationFactory extends
  MaintainSearchableTextTranslation {

  /**
   * Private, so this class is built only in newInstance's fallback path.
   */
  private MaintainSearchableTextTranslationFactory() {

    super();
  }

  @AccessLevel(AccessLevelType.EXTERNAL)
  public static norvora.localization.translation.facade.intf.MaintainSearchableTextTranslation newInstance()
    {

    norvora.localization.translation.facade.intf.MaintainSearchableTextTranslation result = (norvora.localization.translation.facade.intf.MaintainSearchableTextTranslation) ProcessFactory.getInstance(norvora.localization.translation.facade.intf.MaintainSearchableTextTranslation.class);

    if (result == null) {
      result = (norvora.localization.translation.facade.intf.MaintainSearchableTextTranslation) ProcessFactory.useInstance(new MaintainSearchableTextTranslationFactory());
    }
    return result;
  }

}
