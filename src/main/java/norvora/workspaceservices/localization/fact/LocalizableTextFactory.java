package norvora.workspaceservices.localization.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the LocalizableText entity. It hands out the implementation of {@link
 * norvora.workspaceservices.localization.intf.LocalizableText} registered with ProcessFactory; when
 * none is registered it registers itself, the default built on {@link
 * norvora.workspaceservices.localization.base.LocalizableText}.
 */
public final class LocalizableTextFactory extends norvora.workspaceservices.localization.base
  .LocalizableText {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private LocalizableTextFactory() {
  }

  /**
   * Returns the registered implementation of the LocalizableText entity, registering this default
   * when none is registered yet.
   *
   * @return the LocalizableText entity implementation
   */
  public static norvora.workspaceservices.localization.intf.LocalizableText newInstance() {

    // An implementation already registered with ProcessFactory for the interface takes precedence,
    // so this default is built only when nothing is registered.
    norvora.workspaceservices.localization.intf.LocalizableText result =
      (norvora.workspaceservices.localization.intf.LocalizableText) ProcessFactory.getInstance(
        norvora.workspaceservices.localization.intf.LocalizableText.class);

    if (result == null) {
      // The default is handed to ProcessFactory, and what useInstance gives back is what callers
      // receive and what later calls find.
      result = (norvora.workspaceservices.localization.intf.LocalizableText) ProcessFactory
        .useInstance(
        new LocalizableTextFactory());
    }
    return result;
  }
}
