package norvora.cpm.impl;

/**
 * Holds only constants; the class is abstract, so it is never instantiated directly.
 */
public abstract class CPMExceptionProcessingConstants {

  /*
   * Class names of the exception creators used in exception processing.
   */
  public final static String kSILIExceptionCreatorName =
    "norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator";

  /**
   * Fully qualified class name; it must match the exception creator class exactly.
   */
  public final static String kROSTERExceptionCreatorName =
    "norvora.message.impl.ROSTERExceptionCreator";

}
