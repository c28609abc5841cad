package norvora.message;

import norvora.util.message.CatEntry;

/**
 * Message catalog BUSINESSOBJECTTYPENAME: the entries that the project names. The text of an entry
 * is the line {@code BUSINESSOBJECTTYPENAME.<entry>} of {@code messages.properties}, with {@code
 * %1$s} ... for its arguments.
 */
public final class BUSINESSOBJECTTYPENAME {

  /** Attendance payment frequency business object type */
  public static final CatEntry INF_ATTENDANCE_PAYMENT_FREQUENCY_BUSINESS_OBJECT_TYPE =
    new CatEntry("BUSINESSOBJECTTYPENAME", "INF_ATTENDANCE_PAYMENT_FREQUENCY_BUSINESS_OBJECT_TYPE");

  /** Certification business object type */
  public static final CatEntry INF_CERTIFICATION_BUSINESS_OBJECT_TYPE =
    new CatEntry("BUSINESSOBJECTTYPENAME", "INF_CERTIFICATION_BUSINESS_OBJECT_TYPE");

  /** Performance measure business object type */
  public static final CatEntry INF_PERFORMANCEMEASURE_BUSINESS_OBJECT_TYPE =
    new CatEntry("BUSINESSOBJECTTYPENAME", "INF_PERFORMANCEMEASURE_BUSINESS_OBJECT_TYPE");

  /** Placement payment frequency business object type */
  public static final CatEntry INF_PLACEMENT_PAYMENT_FREQUENCY_BUSINESS_OBJECT_TYPE =
    new CatEntry("BUSINESSOBJECTTYPENAME", "INF_PLACEMENT_PAYMENT_FREQUENCY_BUSINESS_OBJECT_TYPE");

  /** Roster generation frequency business object type */
  public static final CatEntry INF_ROSTER_GENERATION_FREQUENCY_BUSINESS_OBJECT_TYPE =
    new CatEntry("BUSINESSOBJECTTYPENAME", "INF_ROSTER_GENERATION_FREQUENCY_BUSINESS_OBJECT_TYPE");

  /** Service evaluation criterion business object type */
  public static final CatEntry INF_SERVICE_EVALUATION_CRITERION_BUSINESS_OBJECT_TYPE =
    new CatEntry("BUSINESSOBJECTTYPENAME", "INF_SERVICE_EVALUATION_CRITERION_BUSINESS_OBJECT_TYPE");

  /** Service group object type */
  public static final CatEntry INF_SERVICE_GROUP_OBJECT_TYPE =
    new CatEntry("BUSINESSOBJECTTYPENAME", "INF_SERVICE_GROUP_OBJECT_TYPE");

  /** Service offering business object type */
  public static final CatEntry INF_SERVICE_OFFERING_BUSINESS_OBJECT_TYPE =
    new CatEntry("BUSINESSOBJECTTYPENAME", "INF_SERVICE_OFFERING_BUSINESS_OBJECT_TYPE");

  /**
   * The class holds constants only; the private constructor blocks instances. The key string, not
   * the constant name, selects the messages.properties line.
   */
  private BUSINESSOBJECTTYPENAME() {
  }
}
