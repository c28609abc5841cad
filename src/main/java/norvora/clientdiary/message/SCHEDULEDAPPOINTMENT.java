package norvora.clientdiary.message;

import norvora.util.message.CatEntry;

/**
 * Message catalog SCHEDULEDAPPOINTMENT: the entries that the project names. The text of an entry is
 * the line {@code SCHEDULEDAPPOINTMENT.<entry>} of {@code messages.properties}, with {@code %1$s}
 * ... for its arguments.
 */
public final class SCHEDULEDAPPOINTMENT {

  /** An empty text. */
  public static final CatEntry INFO_BLANK_STRING =
    new CatEntry("SCHEDULEDAPPOINTMENT", "INFO_BLANK_STRING");

  /** A date alone: {1}. */
  public static final CatEntry INFO_DATE_STRING =
    new CatEntry("SCHEDULEDAPPOINTMENT", "INFO_DATE_STRING");

  /** {1} hours {2} minutes */
  public static final CatEntry INFO_DURATION_STRING_HOURS_MINUTES =
    new CatEntry("SCHEDULEDAPPOINTMENT", "INFO_DURATION_STRING_HOURS_MINUTES");

  /** , {1} hours {2} minutes */
  public static final CatEntry INFO_FREQUENCY_DURATION_STRING =
    new CatEntry("SCHEDULEDAPPOINTMENT", "INFO_FREQUENCY_DURATION_STRING");

  /**
   * Only holds catalog entries. Their names must match the keys in messages.properties.
   */
  private SCHEDULEDAPPOINTMENT() {
  }
}
