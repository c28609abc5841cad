package norvora.core.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the Note entity. It hands out the implementation of {@link norvora.core.sl.entity.intf.Note}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.sl.entity.base.Note}.
 */
public final class NoteFactory extends norvora.core.sl.entity.base.Note {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private NoteFactory() {
  }

  /**
   * Returns the registered implementation of the Note entity, registering this default when
   * none is registered yet.
   *
   * @return the Note entity implementation
   */
  public static norvora.core.sl.entity.intf.Note newInstance() {

    // Looked up by the interface class, so a registered Note implementation is returned over this
    // default.
    norvora.core.sl.entity.intf.Note result = (norvora.core.sl.entity.intf.Note) ProcessFactory
      .getInstance(norvora.core.sl.entity.intf.Note.class);
    if (result == null) {
      // What useInstance hands back is returned, not the new object; the cast throws
      // ClassCastException if it is no Note.
      result = (norvora.core.sl.entity.intf.Note) ProcessFactory.useInstance(new NoteFactory());
    }
    return result;
  }
}
