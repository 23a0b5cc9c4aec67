/*
 * Spring configuration that adds a new RoleInterceptor to the Spring MVC interceptor chain.
 */
package net.velrelio.uc;

import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

@Configuration
public class InterceptorRegister implements WebMvcConfigurer {
    @Override
    public void addInterceptors(InterceptorRegistry registry) {
        // No path patterns are given, so the interceptor applies to every request path.
        registry.addInterceptor(new RoleInterceptor());
    }
}
