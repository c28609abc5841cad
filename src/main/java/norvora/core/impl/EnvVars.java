package norvora.core.impl;

/**
 * The names of the environment settings of the application, read through
 * {@link norvora.util.resources.Configuration} (the settings resource, overridden by system
 * properties), and the values some of them compare with. Each setting is named
 * {@code norvora.environment.<name>}.
 */
public final class EnvVars {

  /** The setting: approvalrequest service delivery approve. */
  public static final String ENV_APPROVALREQUEST_SERVICE_DELIVERY_APPROVE =
    "norvora.environment.approvalrequest.service.delivery.approve";

  /** The setting: approvalrequest service delivery home. */
  public static final String ENV_APPROVALREQUEST_SERVICE_DELIVERY_HOME =
    "norvora.environment.approvalrequest.service.delivery.home";

  /** The setting: approvalrequest service delivery reject. */
  public static final String ENV_APPROVALREQUEST_SERVICE_DELIVERY_REJECT =
    "norvora.environment.approvalrequest.service.delivery.reject";

  /** The setting: basecurrency. */
  public static final String ENV_BASECURRENCY =
    "norvora.environment.basecurrency";

  /** The setting: casesubmittedforautoapprovalnotification. */
  public static final String ENV_CASESUBMITTEDFORAUTOAPPROVALNOTIFICATION =
    "norvora.environment.casesubmittedforautoapprovalnotification";

  /** The setting: case owner for external user reference. */
  public static final String ENV_CASE_OWNER_FOR_EXTERNAL_USER_REFERENCE =
    "norvora.environment.case.owner.for.external.user.reference";

  /** The setting: citizen account servicedelivery messages effective days. */
  public static final String ENV_CITIZEN_ACCOUNT_SERVICEDELIVERY_MESSAGES_EFFECTIVE_DAYS =
    "norvora.environment.citizen.account.servicedelivery.messages.effective.days";

  /** The setting: cpm agency grace period. */
  public static final String ENV_CPM_AGENCY_GRACE_PERIOD =
    "norvora.environment.cpm.agency.grace.period";

  /** The setting: cpm attendance roster submission reminder period. */
  public static final String ENV_CPM_ATTENDANCE_ROSTER_SUBMISSION_REMINDER_PERIOD =
    "norvora.environment.cpm.attendance.roster.submission.reminder.period";

  /** The setting: cpm attendance service roster grace period. */
  public static final String ENV_CPM_ATTENDANCE_SERVICE_ROSTER_GRACE_PERIOD =
    "norvora.environment.cpm.attendance.service.roster.grace.period";

  /** The setting: cpm generatepayslips commitcount. */
  public static final String ENV_CPM_GENERATEPAYSLIPS_COMMITCOUNT =
    "norvora.environment.cpm.generatepayslips.commitcount";

  /** The setting: cpm generatepayslips commitcountenabled. */
  public static final String ENV_CPM_GENERATEPAYSLIPS_COMMITCOUNTENABLED =
    "norvora.environment.cpm.generatepayslips.commitcountenabled";

  /** The setting: cpm system administrator. */
  public static final String ENV_CPM_SYSTEM_ADMINISTRATOR =
    "norvora.environment.cpm.system.administrator";

  /** The setting: create rosters chunk key wait interval. */
  public static final String ENV_CREATE_ROSTERS_CHUNK_KEY_WAIT_INTERVAL =
    "norvora.environment.create.rosters.chunk.key.wait.interval";

  /** The setting: create rosters chunk size. */
  public static final String ENV_CREATE_ROSTERS_CHUNK_SIZE =
    "norvora.environment.create.rosters.chunk.size";

  /** The setting: create rosters dont run stream. */
  public static final String ENV_CREATE_ROSTERS_DONT_RUN_STREAM =
    "norvora.environment.create.rosters.dont.run.stream";

  /** The setting: create rosters process unprocessed chunks. */
  public static final String ENV_CREATE_ROSTERS_PROCESS_UNPROCESSED_CHUNKS =
    "norvora.environment.create.rosters.process.unprocessed.chunks";

  /** The setting: create rosters unprocessed chunk wait interval. */
  public static final String ENV_CREATE_ROSTERS_UNPROCESSED_CHUNK_WAIT_INTERVAL =
    "norvora.environment.create.rosters.unprocessed.chunk.wait.interval";

  /** The setting: currency symbol. */
  public static final String ENV_CURRENCY_SYMBOL =
    "norvora.environment.currency.symbol";

  /** The setting: currency symbol placement. */
  public static final String ENV_CURRENCY_SYMBOL_PLACEMENT =
    "norvora.environment.currency.symbol.placement";

  /** The setting: dynamic sql enabled. */
  public static final String ENV_DYNAMIC_SQL_ENABLED =
    "norvora.environment.dynamic.sql.enabled";

  /** The setting: ethnicity indicator. */
  public static final String ENV_ETHNICITY_INDICATOR =
    "norvora.environment.ethnicity.indicator";

  /** The setting: issue paper rosters chunk key wait interval. */
  public static final String ENV_ISSUE_PAPER_ROSTERS_CHUNK_KEY_WAIT_INTERVAL =
    "norvora.environment.issue.paper.rosters.chunk.key.wait.interval";

  /** The setting: issue paper rosters chunk size. */
  public static final String ENV_ISSUE_PAPER_ROSTERS_CHUNK_SIZE =
    "norvora.environment.issue.paper.rosters.chunk.size";

  /** The setting: issue paper rosters dont run stream. */
  public static final String ENV_ISSUE_PAPER_ROSTERS_DONT_RUN_STREAM =
    "norvora.environment.issue.paper.rosters.dont.run.stream";

  /** The setting: issue paper rosters process unprocessed chunks. */
  public static final String ENV_ISSUE_PAPER_ROSTERS_PROCESS_UNPROCESSED_CHUNKS =
    "norvora.environment.issue.paper.rosters.process.unprocessed.chunks";

  /** The setting: issue paper rosters unprocessed chunk wait interval. */
  public static final String ENV_ISSUE_PAPER_ROSTERS_UNPROCESSED_CHUNK_WAIT_INTERVAL =
    "norvora.environment.issue.paper.rosters.unprocessed.chunk.wait.interval";

  /** The setting: lucene enhanced search enabled. */
  public static final String ENV_LUCENE_ENHANCED_SEARCH_ENABLED =
    "norvora.environment.lucene.enhanced.search.enabled";

  /** The setting: lucene enhanced service group search enabled. */
  public static final String ENV_LUCENE_ENHANCED_SERVICE_GROUP_SEARCH_ENABLED =
    "norvora.environment.lucene.enhanced.service.group.search.enabled";

  /** The setting: myopenenquiries max. */
  public static final String ENV_MYOPENENQUIRIES_MAX =
    "norvora.environment.myopenenquiries.max";

  /** The setting: myrecentrequests max. */
  public static final String ENV_MYRECENTREQUESTS_MAX =
    "norvora.environment.myrecentrequests.max";

  /** The setting: myrequests max. */
  public static final String ENV_MYREQUESTS_MAX =
    "norvora.environment.myrequests.max";

  /** The setting: no ofdays events. */
  public static final String ENV_NO_OFDAYS_EVENTS =
    "norvora.environment.no.ofdays.events";

  /** The setting: pendinghomestudies max. */
  public static final String ENV_PENDINGHOMESTUDIES_MAX =
    "norvora.environment.pendinghomestudies.max";

  /** The setting: process sali chunk key wait interval. */
  public static final String ENV_PROCESS_SALI_CHUNK_KEY_WAIT_INTERVAL =
    "norvora.environment.process.sali.chunk.key.wait.interval";

  /** The setting: process sali chunk size. */
  public static final String ENV_PROCESS_SALI_CHUNK_SIZE =
    "norvora.environment.process.sali.chunk.size";

  /** The setting: process sali dont run stream. */
  public static final String ENV_PROCESS_SALI_DONT_RUN_STREAM =
    "norvora.environment.process.sali.dont.run.stream";

  /** The setting: process sali process unprocessed chunks. */
  public static final String ENV_PROCESS_SALI_PROCESS_UNPROCESSED_CHUNKS =
    "norvora.environment.process.sali.process.unprocessed.chunks";

  /** The setting: process sali unprocessed chunk wait interval. */
  public static final String ENV_PROCESS_SALI_UNPROCESSED_CHUNK_WAIT_INTERVAL =
    "norvora.environment.process.sali.unprocessed.chunk.wait.interval";

  /** The setting: productdeliveryapproval automaticsupervisorcaseapproval. */
  public static final String ENV_PRODUCTDELIVERYAPPROVAL_AUTOMATICSUPERVISORCASEAPPROVAL =
    "norvora.environment.productdeliveryapproval.automaticsupervisorcaseapproval";

  /** The setting: product provider id. */
  public static final String ENV_PRODUCT_PROVIDER_ID =
    "norvora.environment.product.provider.id";

  /** The setting: providerenquiry sequential continuous ref number start. */
  public static final String ENV_PROVIDERENQUIRY_SEQUENTIAL_CONTINUOUS_REF_NUMBER_START =
    "norvora.environment.providerenquiry.sequential.continuous.ref.number.start";

  /** The setting: providergroup sequential continuous ref number start. */
  public static final String ENV_PROVIDERGROUP_SEQUENTIAL_CONTINUOUS_REF_NUMBER_START =
    "norvora.environment.providergroup.sequential.continuous.ref.number.start";

  /** The setting: providerreservations max. */
  public static final String ENV_PROVIDERRESERVATIONS_MAX =
    "norvora.environment.providerreservations.max";

  /** The setting: provider location id. */
  public static final String ENV_PROVIDER_LOCATION_ID =
    "norvora.environment.provider.location.id";

  /** The setting: provider sequential continuous ref number start. */
  public static final String ENV_PROVIDER_SEQUENTIAL_CONTINUOUS_REF_NUMBER_START =
    "norvora.environment.provider.sequential.continuous.ref.number.start";

  /** The setting: referral default client communication method. */
  public static final String ENV_REFERRAL_DEFAULT_CLIENT_COMMUNICATION_METHOD =
    "norvora.environment.referral.default.client.communication.method";

  /** The setting: referral follow up required. */
  public static final String ENV_REFERRAL_FOLLOW_UP_REQUIRED =
    "norvora.environment.referral.follow.up.required";

  /** The setting: referral send email notifications. */
  public static final String ENV_REFERRAL_SEND_EMAIL_NOTIFICATIONS =
    "norvora.environment.referral.send.email.notifications";

  /** The setting: religion indicator. */
  public static final String ENV_RELIGION_INDICATOR =
    "norvora.environment.religion.indicator";

  /** The setting: reservations max. */
  public static final String ENV_RESERVATIONS_MAX =
    "norvora.environment.reservations.max";

  /** The setting: rostersdueforsubmission max. */
  public static final String ENV_ROSTERSDUEFORSUBMISSION_MAX =
    "norvora.environment.rostersdueforsubmission.max";

  /** The setting: serviceinvoicelineitem sequential continuous ref number start. */
  public static final String ENV_SERVICEINVOICELINEITEM_SEQUENTIAL_CONTINUOUS_REF_NUMBER_START =
    "norvora.environment.serviceinvoicelineitem.sequential.continuous.ref.number.start";

  /** The setting: serviceinvoicerequestlineitem sequential continuous ref number start. */
  public static final String ENV_SERVICEINVOICEREQUESTLINEITEM_SEQUENTIAL_CONTINUOUS_REF_NUMBER_START =
    "norvora.environment.serviceinvoicerequestlineitem.sequential.continuous.ref.number.start";

  /** The setting: serviceinvoices max. */
  public static final String ENV_SERVICEINVOICES_MAX =
    "norvora.environment.serviceinvoices.max";

  /** The setting: serviceinvoice sequential continuous ref number start. */
  public static final String ENV_SERVICEINVOICE_SEQUENTIAL_CONTINUOUS_REF_NUMBER_START =
    "norvora.environment.serviceinvoice.sequential.continuous.ref.number.start";

  /** The setting: service delivery home. */
  public static final String ENV_SERVICE_DELIVERY_HOME =
    "norvora.environment.service.delivery.home";

  /** The setting: service delivery list summary page. */
  public static final String ENV_SERVICE_DELIVERY_LIST_SUMMARY_PAGE =
    "norvora.environment.service.delivery.list.summary.page";

  /** The setting: service delivery workspace summary page. */
  public static final String ENV_SERVICE_DELIVERY_WORKSPACE_SUMMARY_PAGE =
    "norvora.environment.service.delivery.workspace.summary.page";

  /** The setting: taxonomy airs format. */
  public static final String ENV_TAXONOMY_AIRS_FORMAT =
    "norvora.environment.taxonomy.airs.format";

  /** The setting: taxonomy version published. */
  public static final String ENV_TAXONOMY_VERSION_PUBLISHED =
    "norvora.environment.taxonomy.version.published";

  /** The value of a yes/no setting that means yes. */
  public static final String ENV_VALUE_YES = "YES";

  /** The setting: waitlistentries max. */
  public static final String ENV_WAITLISTENTRIES_MAX =
    "norvora.environment.waitlistentries.max";

  /** The setting: xmlserver disable method calls. */
  public static final String ENV_XMLSERVER_DISABLE_METHOD_CALLS =
    "norvora.environment.xmlserver.disable.method.calls";

  /** The setting: xmlserver host. */
  public static final String ENV_XMLSERVER_HOST =
    "norvora.environment.xmlserver.host";

  /** The setting: xmlserver port. */
  public static final String ENV_XMLSERVER_PORT =
    "norvora.environment.xmlserver.port";

  /**
   * No instances: the class only holds setting names and the one value ENV_VALUE_YES. That value
   * is the only constant that is not a setting name and has no norvora.environment prefix. The
   * names are only keys: whether a setting is present, and how its value is read, is left to the
   * code that passes the name to Configuration.
   */
  private EnvVars() {
  }
}
