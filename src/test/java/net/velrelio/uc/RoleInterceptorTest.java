/*
 * Drives the example application through MockMvc and checks which mapped methods answer, where the
 * role header, copied into a request attribute by the application's filter, decides whether a
 * method marked with role 2 returns its body.
 */
package net.velrelio.uc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

@SpringBootTest
@AutoConfigureMockMvc
class RoleInterceptorTest {
	@Autowired
	MockMvc mvc;

	/**
	 * Only the body is read, so a call kept from the method shows up here as an empty string.
	 */
	String body(MockHttpServletRequestBuilder request) throws Exception {
		return mvc.perform(request).andReturn().getResponse().getContentAsString();
	}

	@Test
	void openMethodsRunWithoutRole() throws Exception {
		assertEquals("open", body(get("/open")));
		// Carries the annotation with its default role, yet answers with no header.
		assertEquals("user", body(get("/user")));
		assertEquals(404, mvc.perform(get("/none")).andReturn().getResponse().getStatus());
	}

	@Test
	void roleMethodRunsOnlyForRoleOfAtLeastTwo() throws Exception {
		assertEquals("", body(get("/admin")));
		assertEquals("", body(get("/admin").header("role", "1")));
		assertEquals("admin", body(get("/admin").header("role", "2")));
		// A non-numeric role gives the same empty body as a missing one.
		assertEquals("", body(get("/admin").header("role", "x")));
	}
}
