package norvora.core.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of notification records.
 */
public final class NotificationDtlsList extends Struct<NotificationDtlsList> {

  /**
   * The list of details.
   */
  public final ValueList<NotificationDtls> dtls;

  /**
   * Java serialization rejects streams written with a different value, so leave it unchanged.
   */
  private static final long serialVersionUID = -418654680L;

  /**
   * No field is left unset: lists empty.
   */
  public NotificationDtlsList() {

    // The final field always refers to this one list; callers add to it rather than replace it.
    dtls = new ValueList<NotificationDtls>(NotificationDtls.class);
  }

}
