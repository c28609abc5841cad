package norvora.cpm.facade.struct;

/**
 * One home visit row, with the provider concern role and the name of whoever conducted the visit.
 * The name defaults to an empty string.
 */
public final class HomeStudyHomeVisitDetails
extends norvora.util.type.struct.Struct<HomeStudyHomeVisitDetails> {

/** The provider concernRoleID. */
public long providerConcernRoleID = 0L;

/** The conducted by full name. */
public String conductedByFullName = "";

/** The home study home visit details. */
public norvora.cpm.sl.entity.struct.HomeStudyHomeVisitDtls homeStudyHomeVisitDetails =
new norvora.cpm.sl.entity.struct.HomeStudyHomeVisitDtls();

private static final long serialVersionUID = -1965456928L;
}
