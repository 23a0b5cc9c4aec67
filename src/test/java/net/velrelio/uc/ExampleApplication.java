package net.velrelio.uc;

import javax.servlet.Filter;
import javax.servlet.http.HttpServletRequest;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Example application, not part of the library: its component scan of net.velrelio.uc finds InterceptorRegister.
 */
@SpringBootApplication
@RestController
public class ExampleApplication {
	public static void main(String[] args) {
		SpringApplication.run(ExampleApplication.class, args);
	}

	/**
	 * Stands in for the application's own login step: copies the "role" header into the "role" request attribute.
	 */
	@Bean
	public Filter roleFilter() {
		return (request, response, chain) -> {
			request.setAttribute("role", ((HttpServletRequest) request).getHeader("role"));
			chain.doFilter(request, response);
		};
	}

	@GetMapping("/open")
	public String open() {
		return "open";
	}

	@RoleAnnotation
	@GetMapping("/user")
	public String user() {
		return "user";
	}

	@RoleAnnotation(role = 2)
	@GetMapping("/admin")
	public String admin() {
		return "admin";
	}
}
