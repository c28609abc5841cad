package norvora.workspaceservices.localization.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the TextTranslation entity. It hands out the implementation of {@link
 * norvora.workspaceservices.localization.intf.TextTranslation} registered with ProcessFactory; when
 * none is registered it registers itself, the default built on {@link
 * norvora.workspaceservices.localization.base.TextTranslation}.
 */
public final class TextTranslationFactory extends norvora.workspaceservices.localization.base
  .TextTranslation {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private TextTranslationFactory() {
  }

  /**
   * Returns the registered implementation of the TextTranslation entity, registering this default
   * when none is registered yet.
   *
   * @return the TextTranslation entity implementation
   */
  public static norvora.workspaceservices.localization.intf.TextTranslation newInstance() {

    // An implementation already registered with ProcessFactory for the interface takes precedence,
    // so this default is built only when nothing is registered.
    norvora.workspaceservices.localization.intf.TextTranslation result =
      (norvora.workspaceservices.localization.intf.TextTranslation) ProcessFactory.getInstance(
        norvora.workspaceservices.localization.intf.TextTranslation.class);

    if (result == null) {
      // The default is handed to ProcessFactory, and what useInstance gives back is what callers
      // receive and what later calls find.
      result = (norvora.workspaceservices.localization.intf.TextTranslation) ProcessFactory
        .useInstance(
        new TextTranslationFactory());
    }
    return result;
  }
}
