<%@ include file="/jsp/common/header.jsp" %>
<h3>Recruitment Process</h3>
<p>A process has rounds; each round has its evaluation parameters with their maximum marks. Round names are one word (letters, digits, _).</p>
<script type="text/javascript">
// Names the filled parameter fields after their round: recruitProcessRoundMap['Written'].recruitRoundParameterList
function nameRounds(form) {
	jQuery(form).find('input.round').each(function() {
		var round = jQuery.trim(this.value), n = jQuery(this).data('round');
		if (round == '') return;
		jQuery(form).find('input.param' + n).each(function() {
			if (jQuery.trim(this.value) == '') return;
			jQuery(this).attr('name', "recruitProcessRoundMap['" + round + "'].recruitRoundParameterList");
			jQuery(this).next('input.marks' + n).attr('name', "recruitProcessRoundMap['" + round + "'].recruitRoundParameterMarksList");
		});
	});
	return true;
}
</script>
<ws:form action="saveRecProcessRecruitment" method="post" onsubmit="return nameRounds(this);">
<table>
<tr><td>Process Name</td><td><ws:textfield name="recruitProcessName"/></td></tr>
<tr><td>Coordinator (employee id)</td><td><ws:textfield name="employeeId"/></td></tr>
<tr><td>Note</td><td><ws:textarea name="note"/></td></tr>
<tr><td>Round 1 name</td><td><input type="text" class="round" data-round="1"/></td></tr>
<tr><td>&nbsp;&nbsp;Parameter 1 / maximum marks</td><td><input type="text" class="param1"/> <input type="text" class="marks1" size="4"/></td></tr>
<tr><td>&nbsp;&nbsp;Parameter 2 / maximum marks</td><td><input type="text" class="param1"/> <input type="text" class="marks1" size="4"/></td></tr>
<tr><td>&nbsp;&nbsp;Parameter 3 / maximum marks</td><td><input type="text" class="param1"/> <input type="text" class="marks1" size="4"/></td></tr>
<tr><td>Round 2 name</td><td><input type="text" class="round" data-round="2"/></td></tr>
<tr><td>&nbsp;&nbsp;Parameter 1 / maximum marks</td><td><input type="text" class="param2"/> <input type="text" class="marks2" size="4"/></td></tr>
<tr><td>&nbsp;&nbsp;Parameter 2 / maximum marks</td><td><input type="text" class="param2"/> <input type="text" class="marks2" size="4"/></td></tr>
<tr><td>&nbsp;&nbsp;Parameter 3 / maximum marks</td><td><input type="text" class="param2"/> <input type="text" class="marks2" size="4"/></td></tr>
<tr><td>Round 3 name</td><td><input type="text" class="round" data-round="3"/></td></tr>
<tr><td>&nbsp;&nbsp;Parameter 1 / maximum marks</td><td><input type="text" class="param3"/> <input type="text" class="marks3" size="4"/></td></tr>
<tr><td>&nbsp;&nbsp;Parameter 2 / maximum marks</td><td><input type="text" class="param3"/> <input type="text" class="marks3" size="4"/></td></tr>
<tr><td>&nbsp;&nbsp;Parameter 3 / maximum marks</td><td><input type="text" class="param3"/> <input type="text" class="marks3" size="4"/></td></tr>
</table>
<ws:submit name="submitBtn" value="Save"/> <ws:submit name="submitBtn" value="Save & New"/>
</ws:form>
<a href="viewRecProcessRecruitment">Back</a>
</body></html>
