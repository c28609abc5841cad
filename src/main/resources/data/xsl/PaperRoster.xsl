<?xml version="1.0" encoding="UTF-8"?>
<!-- The paper roster a provider fills in with the attendance of its clients (template TIC3). It
     lays out the data of norvora.cpm.sl.struct.PaperRosterTemplateDetails that
     norvora.attendance.impl.RosterNotification gives, inside the print document's DOCUMENT
     element, as plain text. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="text" encoding="UTF-8"/>
  <xsl:template match="/">
    <xsl:apply-templates select="//PaperRosterTemplateDetails"/>
  </xsl:template>
  <xsl:template match="PaperRosterTemplateDetails">
    <xsl:text>Attendance roster&#10;&#10;Provider: </xsl:text>
    <xsl:value-of select="providerName"/>
    <xsl:text>&#10;Service: </xsl:text>
    <xsl:value-of select="serviceOfferingName"/>
    <xsl:text>&#10;Period: </xsl:text>
    <xsl:value-of select="fromDateString"/>
    <xsl:text> to </xsl:text>
    <xsl:value-of select="toDateString"/>
    <xsl:text>&#10;Issued: </xsl:text>
    <xsl:value-of select="dateGeneratedString"/>
    <xsl:text>&#10;Return by: </xsl:text>
    <xsl:value-of select="submissionDueDateString"/>
    <xsl:if test="string(dateSubmittedString)">
      <xsl:text>&#10;Submitted: </xsl:text>
      <xsl:value-of select="dateSubmittedString"/>
    </xsl:if>
    <xsl:variable name="days" select="dailyAttendanceList/dailyAttendanceDetails"/>
    <xsl:for-each select="providerRosterLineItemTemplateList/templateDetails">
      <xsl:variable name="line" select="rosterLineItemID"/>
      <xsl:text>&#10;&#10;Client: </xsl:text>
      <xsl:value-of select="clientName"/>
      <xsl:if test="string(saReferenceNo)">
        <xsl:text>&#10;Service authorization: </xsl:text>
        <xsl:value-of select="saReferenceNo"/>
      </xsl:if>
      <xsl:text>&#10;Service from </xsl:text>
      <xsl:value-of select="serviceFromString"/>
      <xsl:text> to </xsl:text>
      <xsl:value-of select="serviceToString"/>
      <xsl:text>&#10;Expected units: </xsl:text>
      <xsl:value-of select="expectedUnits"/>
      <xsl:text>&#10;Units delivered: </xsl:text>
      <xsl:value-of select="totalUnitsDelivered"/>
      <xsl:for-each select="$days[rosterLineItemID = $line]">
        <xsl:text>&#10;  </xsl:text>
        <xsl:value-of select="serviceDateString"/>
        <xsl:text>  attendance: </xsl:text>
        <xsl:value-of select="attendance"/>
        <xsl:text>  units attended: </xsl:text>
        <xsl:value-of select="unitsAttended"/>
        <xsl:text>  units not attended: </xsl:text>
        <xsl:value-of select="unitsUnattended"/>
      </xsl:for-each>
    </xsl:for-each>
    <xsl:text>&#10;&#10;Signed for the provider: ______________________  Date: __________&#10;</xsl:text>
  </xsl:template>
</xsl:stylesheet>
